package me.teldarix.commands;

/**
 * Handles the forum command: sends messages.forum.
 */
public class CommandForum extends CommandMessage
{

	public CommandForum()
	{
		super("forum");
	}

}
