/*
 * A list model that keeps its rows in a Vector. The add and remove methods change the Vector but
 * fire no events, and the fireInterval overrides only pass through to AbstractListModel.
 */
import java.util.Vector;

import javax.swing.AbstractListModel;

	class ListModel extends AbstractListModel{
    Vector v = new Vector();

    public int getSize() { return v.size(); }
    public Object getElementAt(int index) { return v.elementAt(index); }

    public void addElement(String element){v.addElement(element);}

    public void removeElementAt(int index){v.removeElementAt(index);}

    public void removeAllElements(){v.removeAllElements();}

    /**
     * Same lookup as getElementAt; an out-of-range index throws from the Vector.
     */
    public Object get(int i){
      return v.elementAt(i);
    }

    protected void fireIntervalAdded(Object source, int index0, int index1){
    	
       super.fireIntervalAdded(source, index0, index1);
    }

    protected void fireIntervalRemoved(Object source, int index0, int index1){
       super.fireIntervalRemoved(source, index0, index1);
    }


   }
