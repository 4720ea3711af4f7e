/*
 * Shows a modal Yes/No/Help question from inside its own constructor and keeps the index of the
 * chosen button in result.
 */
import java.awt.Component;

import javax.swing.JOptionPane;

public class BltQueryPane extends JOptionPane{

	int result;

	/**
	 * Field initializers run before the constructor body, so options is filled when the dialog
	 * opens.
	 */
	Object[] options = {
		BltWindow.bltresource.getString("YES_CHOICE"),
		BltWindow.bltresource.getString("NO_CHOICE"),
		BltWindow.bltresource.getString("HELP_CHOICE")
		};

	public BltQueryPane(Component parentFrame,Object message){
		// result is the option index 0–2, or CLOSED_OPTION when the dialog is closed; No is
		// preselected.
		result = JOptionPane.showOptionDialog(parentFrame,
											  message,
									          (String)BltWindow.bltresource.getString("MAIN_WINDOW"),//title,
									          JOptionPane.YES_NO_CANCEL_OPTION,
									          JOptionPane.QUESTION_MESSAGE,
                                              null, //options icon
                                              options,
                                              options[1]);//initial value
		getAccessibleContext().setAccessibleDescription(message.toString());			
		getAccessibleContext().setAccessibleName(message.toString());

	 	this.setOptions(options);
	 }
}
