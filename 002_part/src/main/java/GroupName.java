public class GroupName {

	//numero massimo di gruppi previsti
	public static final int IFOR_MAX_GROUPS = 1024;
    
	//numero di gruppi presenti nella lista
	private int count = 0;
	//La lista dei gruppi remoto e il locale
	private String[] groupNameList = new String[IFOR_MAX_GROUPS];
	private String groupNameLocal = "";

	public GroupName() {}

    //Metodi getter per ogni membro della struttura dati
      
	public int getCount() {return count;}
	/**
	 * Returns the array itself, so a caller can fill it in place. Slots from getCount() onward
	 * stay null.
	 */
	public String[] getgroupNameList() {return groupNameList;}
    public String getgroupNameLocal() {return groupNameLocal;}
}
