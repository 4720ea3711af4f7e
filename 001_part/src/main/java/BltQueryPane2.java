/*
 * Works like the three-button question pane but adds a fourth PULSET_CAN_PSHBUT choice; the
 * blocking dialog runs inside the constructor.
 */
import java.awt.Component;

import javax.swing.JOptionPane;

public class BltQueryPane2 extends JOptionPane{

	int result;

	Object[] options = {BltWindow.bltresource.getString("YES_CHOICE"),
						BltWindow.bltresource.getString("NO_CHOICE"),
						BltWindow.bltresource.getString("PULSET_CAN_PSHBUT"),
						BltWindow.bltresource.getString("HELP_CHOICE")
		};

	public BltQueryPane2(Component parentFrame,Object message){
		// result is 0–3 in option order (Yes, No, PULSET_CAN_PSHBUT, Help), or CLOSED_OPTION when
		// the dialog is closed; No is preselected.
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
