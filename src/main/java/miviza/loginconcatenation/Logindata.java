/*
 * Holds the login parameters in static fields, so every instance shares them: values set through
 * one instance in UserGamagic are read back through another in Webviewlogin. The region getters
 * build a login page URL from the stored game id, server id and LID. Each getter uses only the
 * parameters that region's URL takes. The setters must run before the URL getters, because string
 * concatenation turns an unset field into the text "null".
 */
package miviza.loginconcatenation;

public class Logindata {
	private static String SID;		//Server ID     
	private static String GameId; 	//Game ID
	private static String LID;		//1=gamagic,2=facebook,3=complte
	private static String area;		//Access area
	private static String Taiwan;	
	private static String Japan;
	private static String Vietnam;
	private static String Thailand;
	private static String Cambodia;
	private static String WebcloseUrl;
	private static int Country;
	
	private static String URLdata;
	public static String getURLdata() {
	 		return URLdata;
	}
	public static String getGameId() {
 		return GameId;
	}
	 public static String getSID() {
	 	return SID;
	}
	 public static String getLID() {
		 	return LID;
	}
	 public static String getWebcloseUrl() {
	 	return WebcloseUrl;
	}
	public static int getCountry() {
		return Country;
	}
	/**
	 * An instance method that writes a static field, so the value is visible to every Logindata
	 * instance.
	 */
	public void setGameId(String gameId) {
		 GameId = gameId;
	}
	public void setSID(String sid) {
		 SID = sid;
	}
	public void setLID(String lid) {
		 LID = lid;
	}
	public void setWebcloseUrl(String webcloseUrl) {
		 WebcloseUrl = webcloseUrl;
	}
	public void setAreaState(String area) {
		 	Logindata.area = area;
	}
	 public String getArea() {
		 return area;
	}
	 /**
	  * Example: with gameId "g1", sid "s2" and LID "1", this returns the base URL followed by
	  * "g1&sid=s2&LID=1". The result is also cached in the static Taiwan field.
	  */
	 public String getTaiwan() {
		// Taiwan URL
		Taiwan = "https://tw.portal.example/mobilelogin/mobilelogin.aspx?gameID="
				 + getGameId()
				 + "&sid="
				 + getSID()
				 + "&LID="
				 + getLID();
		 return Taiwan;	    	   
	}
	 public String getJapan() {
		// Japan URL
		 Japan = "https://jp.portal.example/login/loginmobile.aspx?id="
				 + getGameId();
		 return Japan;		   
	 }
	 public String getVietnam() {
		// Vietnam URL
		 Vietnam = "https://vn.portal.example/views/mobileLogin/mobileLogin.aspx?GameID="
				 + getGameId()
				 + "&ServerID="
				 + getSID();
		 return Vietnam;		   
	 }
	 public String getThailand() {
		// Thailand URL
		 Thailand = "https://th.portal.example/login/mobile.aspx?GameID="
				 + getGameId()
				 + "&ServerID="
				 + getSID();
		 return Thailand;    	   
		 }
	 public  String getCambodia() {
		// Cambodia URL
		 Cambodia ="";
		 return Cambodia;    	   
	 }
    /**
     * Each constant's toString gives its numeric code, so valueOf("Facebook").toString() yields
     * "2". name() still returns the constant name.
     */
    public static enum LoginMode {
       Gamagic {
        public String toString() {
    	   return "1";
        }
       },Facebook {
        public String toString() {
    	   return "2";
        }	   
       },Complte {
        public String toString() {
    	   return "3";
        }	  
       }	 
    }
    /**
     * The constant names double as the area strings that Webviewlogin compares against.
     */
    public static enum AreaState {
       Taiwan,Japan,Vietnam,Thailand,Cambodia      	   
    }
	
}
