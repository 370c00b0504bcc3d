package me.teldarix.apis;

/**
 * A colour from red, green and blue 0-255, given as the redstone particle's offsets (value / 255).
 */
public class RGB {

	private final int red;
	private final int green;
	private final int blue;

	public RGB(int red, int green, int blue)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public float getRed()
	{
		return red / 255f;
	}

	public float getGreen()
	{
		return green / 255f;
	}

	public float getBlue()
	{
		return blue / 255f;
	}

}
