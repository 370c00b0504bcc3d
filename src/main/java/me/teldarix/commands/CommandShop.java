package me.teldarix.commands;

/**
 * Handles the shop command: sends messages.shop.
 */
public class CommandShop extends CommandMessage
{

	public CommandShop()
	{
		super("shop");
	}

}
