/*
 * Declares an empty class with no fields, methods or command handling.
 */
package me.teldarix.commands;

public class CommandFly 
{
}
