package me.teldarix.commands;

/**
 * Handles the youtube command: sends messages.youtube.
 */
public class CommandYoutube extends CommandMessage
{

	public CommandYoutube()
	{
		super("youtube");
	}

}
