import javax.swing.ImageIcon;

// holds the icon and the text to be rendered
public class Rendering {
	/**
	 * Both fields stay null until the creator assigns them.
	 */
	ImageIcon Icon;
	String S;
}
