 /**
  * Holds one authorization entry (user, group, node, password and a mode byte) together with two
  * native handles kept as longs. The string fields start as "", so the getters return "" rather
  * than null unless null is passed in. modifyAuth is a native call that takes a handle and a
  * second ADMJAuthoriz carrying the changed values.
  */
 public class ADMJAuthoriz {   		
  
    		private String user = "";
   		private String group = "";
   	        private String node = "";
   	 	private String password = "";
   		private byte mode;
   		/**
   		 * Stays 0 until setADMCAuth is called; a long is wide enough for a native address on
   		 * 64-bit platforms.
   		 */
   		private long pADMCAuth;	//Pointer to IADMCAuthorization;
   	        private boolean isDefault;
   		private long pADMCLic;	//Pointer to ADMCLic;

	public ADMJAuthoriz(){ }

	public ADMJAuthoriz(String user,
			    String group,
			    String node,
			    String password,
			    byte   mode) {
		this.user	= user;
		this.group	= group;
		this.node	= node;
		this.password	= password;
		this.mode	= mode;
	}

	public void	setADMCAuth(long ptr) { pADMCAuth = ptr; }
	public void	setADMCLic(long ptr) { pADMCLic = ptr; }
   	public void	setUser(String User) { user = User; }
   	public void	setGroup(String Group) { group = Group; }
   	public void	setNode(String Node) { node = Node; }
	public void	setPassword(String Password) { password = Password; }
	public void	setMode(byte Mode) { mode = Mode; }
	public void	setDefault(boolean IsDef) { isDefault = IsDef; }

	public String	getUser() { return user; }
	public String	getGroup() { return group; }
	public String	getNode() { return node; }
	public String	getPassword() { return password; }
	public byte	getMode() { return mode; }
	public long	getADMCAuth() { return pADMCAuth; }
	public long	getADMCLic() { return pADMCLic; }
	public boolean	isDefault() { return isDefault; }

	/**
	 * Implemented in native code and package-private; any failure comes back as
	 * ADMJAcoreException.
	 */
	native void     modifyAuth(long authPointer, 
				   ADMJAuthoriz changedAuth) throws ADMJAcoreException;

}
