import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * A Yes/No/Help question box of the configuration notebook, shown from the constructor: the twin
 * of 001's BltQueryPane. result holds the chosen button's index (0 yes, 1 no, 2 help), or
 * CLOSED_OPTION if the box was closed.
 */
public class CFGQueryPane extends JOptionPane{

	int result;

	Object[] options = {
		CFGJApp.configresource.getString("YES_CHOICE"),
		CFGJApp.configresource.getString("NO_CHOICE"),
		CFGJApp.configresource.getString("HELP_CHOICE")
		};

	public CFGQueryPane(Component parentFrame,Object message){
		result = JOptionPane.showOptionDialog(parentFrame,
											  message,
									          CFGJApp.configresource.getString("MAIN_WINDOW_TITLE"),
									          JOptionPane.YES_NO_CANCEL_OPTION,
									          JOptionPane.QUESTION_MESSAGE,
                                              null, //options icon
                                              options,
                                              options[1]);//initial value
	 }
}
