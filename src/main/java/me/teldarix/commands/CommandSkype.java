package me.teldarix.commands;

/**
 * Handles the skype command: sends messages.skype.
 */
public class CommandSkype extends CommandMessage
{

	public CommandSkype()
	{
		super("skype");
	}

}
