/*
 * Shows a question in a JOptionPane with four localized buttons and turns the press into a numeric
 * Response: 0 for OK, 1 for No, 2 for Cancel or the close box, while Help opens the help topic and
 * leaves the dialog open. The constructor reads a numeric help id out of the message, builds the
 * pane, centers the dialog and calls DoListener to wire the window and pane listeners. Each answer
 * path sets Response and calls Asleep, whose notifyAll wakes a thread blocked in WaitResult, which
 * loops on the shared Response under the dialog's monitor.
 */
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.StringTokenizer;

import javax.help.DefaultHelpBroker;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Modal question dialog with OK, No, Cancel and Help buttons. Show it, then call WaitResult and
 * read GetResult; Response changes from -1 only when OK, No or Cancel is pressed, or the close
 * box answers Cancel.
 */
public class QueryDialog extends JDialog  
{
  
	JFrame app;
	JDialog Jd;
    JOptionPane optionPane;
    int Response = -1; // 0 ok, 1 no, 2 cancel, -1 no answer yet
    /**
     * Help topic id built by ParseMessage, for example "msg_10726"; it stays null if the message
     * has no dash-number prefix, and DisplayHelp passes it on as is.
     */
    private String Id;
    /**
     * True when the owner is a JDialog; app is set only by the JFrame constructor and Jd only by
     * the JDialog one.
     */
    boolean Isdialog;
    
    /**
     * Number parsed from the message prefix; only ParseMessage writes it.
     */
    private int result;
    
    public QueryDialog(JFrame owner,String message){
    	super(owner,true);
       app = owner;
       Isdialog=false;
       setTitle(BltWindow.bltresource.getString("MAIN_WINDOW"));

       // Runs before the pane is built so Id is ready when Help is pressed; the message must hold
       // at least one colon, because ParseMessage takes a second token without checking for it.
       ParseMessage(message);
        //Create an array specifying the number of dialog buttons
        //and their text.
        Object[] options = { BltWindow.bltresource.getString("AUTO_OK_PSHBUT"), BltWindow.bltresource.getString("NO_CHOICE"),BltWindow.bltresource.getString("PULSET_CAN_PSHBUT"), BltWindow.bltresource.getString("HELP_CHOICE")};
        //Create the JOptionPane.
        optionPane = new JOptionPane(message,
                                    JOptionPane.QUESTION_MESSAGE,
                                    JOptionPane.YES_NO_CANCEL_OPTION,
                                    null,
                                    options,
                                    options[0]);
        //Make this dialog display it.
        setContentPane(optionPane);

        getAccessibleContext().setAccessibleDescription(message.toString());
        getAccessibleContext().setAccessibleName(message.toString());
        Point arg = app.getLocationOnScreen();
        setLocation(arg.x + 220, arg.y + 320);

        pack();
         
        // Centers on the screen using the packed size, replacing the owner-relative spot set
        // above: on a 1920x1080 screen a 400x150 dialog goes to (760, 465).
        Dimension dialogSize = getSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((int) ((screenSize.getWidth() - dialogSize.getWidth()) / 2), 
        		(int) ((screenSize.getHeight() - dialogSize.getHeight()) / 2));
        // Listeners go on last, after optionPane exists, since DoListener registers on it.
        DoListener();

       
    }
    
public QueryDialog(JDialog owner,String message){
    	super(owner,true);
    	
           Jd = owner;
           Isdialog=true;
           setTitle(BltWindow.bltresource.getString("MAIN_WINDOW"));

           ParseMessage(message);
            //Create an array specifying the number of dialog buttons
            //and their text.
            Object[] options = { BltWindow.bltresource.getString("AUTO_OK_PSHBUT"), BltWindow.bltresource.getString("NO_CHOICE"),BltWindow.bltresource.getString("PULSET_CAN_PSHBUT"), BltWindow.bltresource.getString("HELP_CHOICE")};
            //Create the JOptionPane.
            optionPane = new JOptionPane(message,
                                        JOptionPane.QUESTION_MESSAGE,
                                        JOptionPane.YES_NO_CANCEL_OPTION,
                                        null,
                                        options,
                                        options[0]);
              //Make this dialog display it.
            setContentPane(optionPane);

            getAccessibleContext().setAccessibleDescription(message.toString());
            getAccessibleContext().setAccessibleName(message.toString());
             Point arg = owner.getLocationOnScreen();
            setLocation(arg.x + 220, arg.y + 320);
            pack();

            Dimension dialogSize = getSize();
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            setLocation((int) ((screenSize.getWidth() - dialogSize.getWidth()) / 2), 
            		(int) ((screenSize.getHeight() - dialogSize.getHeight()) / 2));
            DoListener();
    }
     
    public void DoListener()
    {
        // The close box does not hide the dialog by itself; the handler below records Cancel first
        // and then hides it.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        //Register an event handler that handles window closing.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent we) {
            	// Response is set before Asleep so a waiter woken by notifyAll sees 2 and leaves
            	// its loop.
            	Response=2;
            	Asleep();
                // Hiding, the help broker update and the second notify run on a new thread,
                // outside this event callback.
                new Thread() {
                    public void run() {
                       
                              QueryDialog.this.setVisible(false);
                             
                                setVisible(false);
                                 ((DefaultHelpBroker)BltWindow.mainHB2).setActivationWindow(QueryDialog.this);                    		

                            Asleep();
                        }
                }.start();
            }
        });

       
        //Register an event handler that reacts to option pane state changes.
        optionPane.addPropertyChangeListener(new PropertyChangeListener() {
                public synchronized void propertyChange(PropertyChangeEvent e) {
                    String prop = e.getPropertyName();
                    System.out.println("prop:!!!!!"+e.getPropertyName());
                    // Only value changes from this pane while it is shown count; every other
                    // property event is printed and ignored.
                    if (isVisible()
                     && (e.getSource() == optionPane)
                     && (prop.equals(JOptionPane.VALUE_PROPERTY) ||
                         prop.equals(JOptionPane.INPUT_VALUE_PROPERTY))) {
                    	Object value = optionPane.getValue();
                    	System.out.println("value:!!!!!"+value.toString());
                    	if (value == JOptionPane.UNINITIALIZED_VALUE) {
                    		//ignore reset
                    		return;
                    	}
                    	// Resetting to UNINITIALIZED_VALUE lets the same button fire again, such
                    	// as Help pressed twice; the reset triggers this listener once more and
                    	// the check above returns early.
                    	optionPane.setValue(
                    			JOptionPane.UNINITIALIZED_VALUE);
        				// The options are the resource strings themselves, so the pressed value
        				// equals one of them and is matched by text.
        				if (value.equals(BltWindow.bltresource.getString("AUTO_OK_PSHBUT"))) {
                            System.out.println("value OK:!!!!!");
                            Response=0;
                            QueryDialog.this.setVisible(false);                         
                            Asleep();
                        }
        				else if (value.equals(BltWindow.bltresource.getString("HELP_CHOICE"))) {

                    		// Help records no answer: Response stays -1, the dialog stays up and a
                    		// WaitResult caller keeps waiting.
                    		QueryDialog.this.transferFocus();                        

                        	QueryDialog.this.setVisible(true);
                        	
                        	DisplayHelp();
                        	
                        }
        				else if (value.equals(BltWindow.bltresource.getString("PULSET_CAN_PSHBUT"))) {
                            //we're done; record the answer and hide the dialog
                            Response=2;
                            QueryDialog.this.setVisible(false);                        
                            Asleep();
                        }
     
        				else if (value.equals(BltWindow.bltresource.getString("NO_CHOICE"))) {
                          
                            Response=1;
                            QueryDialog.this.setVisible(false);                    
                            Asleep();
                        }
                    }
                }
        });
    }
    /*
     * Takes the message number from a message of the form
     * "ADM-nnnn: text" and builds the help id from it.
     */
    public  void ParseMessage(String param) {
        // Example: "ADM-10726: Disk full" splits into "ADM-10726" and " Disk full"; the dash is at
        // index 3, "10726" parses to result 10726 and Id becomes "msg_10726". A prefix with no
        // dash leaves Id untouched, and a non-numeric suffix is caught and printed.
        StringTokenizer st = new StringTokenizer(param, ":");               
        String errno;
        String argument;
        if (st.hasMoreTokens()) {
            argument = st.nextToken();
            errno=st.nextToken();
            System.out.println(errno);          
            int pos=argument.indexOf("-");
            if (pos!=-1){
            	String argument2;
            	argument2=argument.substring(pos+1);
            	try {
            		result=Integer.parseInt(argument2);
            	    Id=new String("msg_"+(new Integer(result)).toString()); 
            	    System.out.println("Id = "+Id);
            	}
            	catch(Exception e) {
            		e.printStackTrace();
            	}
            }
        }
    }

    /**
     * Blocks the caller until Response leaves -1; wait releases the monitor so Asleep, also
     * synchronized, can notify, and the loop rechecks Response after each wakeup, spurious ones
     * included.
     */
    public synchronized void WaitResult(){
    	
       while (Response==-1){
    	   		try {
    	   			wait();
    	   		}
    	   		catch(Exception e){
    	   			e.printStackTrace();
    	   		}
    	   		
       }
       
       System.out.println(" not Waiting ");
       // Wakes any other thread waiting on this dialog before returning.
       notifyAll();

    	
    }
    
    public synchronized void Asleep(){
    	 
    notifyAll();
    	
    }
    
   
    
    /**
     * Returns -1 when read before an answer, so call it after WaitResult.
     */
    public int GetResult(){
    	return Response;
    }    
    
/**
 * Points the shared help broker at this dialog so the help window opens over it, then shows the
 * topic for Id.
 */
public  void DisplayHelp() 
{
	((DefaultHelpBroker)BltWindow.mainHB2).setActivationWindow(QueryDialog.this);                    		

	BltWindow.mainHB2.setCurrentID(Id);
	BltWindow.mainHB2.setDisplayed(true);
    
}

}
