package me.teldarix.commands;

/**
 * Handles the twitter command: sends messages.twitter.
 */
public class CommandTwitter extends CommandMessage
{

	public CommandTwitter()
	{
		super("twitter");
	}

}
