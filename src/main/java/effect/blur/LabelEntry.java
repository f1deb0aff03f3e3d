/*
 * Serializable record pairing an int code and an int level with a label string.
 */
package effect.blur;

import java.io.Serializable;

public class LabelEntry implements Serializable
{
	public int code;
	public String label;
	public int level;
	public LabelEntry (int code, String label, int level)
	{
		this.code = code;
		this.label = label;
		this.level = level;
	}
}
