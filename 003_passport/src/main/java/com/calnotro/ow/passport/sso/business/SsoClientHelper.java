/*
 * Reads and writes the SSO login cookies for one request and response. The constructor runs init,
 * which loads the keys, the P3P header and the cookie settings from SsoClientConfig. It then runs
 * extractInfo on the plain cookies sui, suli and susi. Next it runs calculateInfo, which decrypts
 * the sut token and verifies it against the suts signature. Last, it optionally runs
 * refreshLaestInfo to record an activity time in the HTTP session under the login id. A verified
 * token overrides the plain cookie values, and isUserLogin and isSessionTimeout depend only on
 * that token.
 */
package com.calnotro.ow.passport.sso.business;

import com.calnotro.fw.common.crypto.AES;
import com.calnotro.fw.common.crypto.RSA;
import com.calnotro.fw.common.util.JsonKit;
import com.calnotro.fw.common.util.StringKit;
import com.calnotro.fw.common.web.CookiesKit;
import com.calnotro.fw.common.web.UrlKit;
import com.calnotro.ow.passport.sso.bean.SsoToken;
import com.calnotro.ow.passport.sso.config.SsoClientConfig;

import java.security.Key;
import java.security.PublicKey;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.codec.binary.Base64;

/**
 * @description:客户端Sso帮助类
 */
public class SsoClientHelper{
    
    protected HttpServletRequest    request         = null;              
    protected HttpServletResponse   response        = null;           
    protected String                codeUniCode     = null;                 
    /**
     * AES key used to decrypt the Base64 value of the sut cookie.
     */
    protected Key                   comunicationKey = null;  
    /**
     * RSA public key used to check the suts signature over the decoded token.
     */
    protected Key                   rsaPublicKey    = null;
    protected Key                   rsaPrivateKey   = null;
    protected String                ssoP3P          = null;
 
    /**
     * Stays 0 when neither a numeric sui cookie nor a verified token is present.
     */
    protected int                   userId          = 0;
    protected String                userLoginId     = "";
    protected String                userSsoId       = "";
    protected SsoToken              ssoToken        = null;
    /**
     * Session activity time stored before this request's refresh; it is null when there was none
     * or when the refresh was skipped.
     */
    protected Long                  lastActiveTime  = null; 
    
    /**
     * Max-Age applied to every cookie that addCookie writes.
     */
    protected Integer               cookieMaxAge    = null;
    protected Boolean               cookieSecure    = null;
      
    /**
     * This two-argument form always refreshes the session's last-active time.
     */
    public SsoClientHelper(HttpServletRequest request,HttpServletResponse response){
        this(request,response,true);
    }
    
    /**
     * Order matters here: init must run first because extractInfo decodes suli with codeUniCode.
     * calculateInfo then runs after extractInfo so that token values replace the cookie values.
     */
    public SsoClientHelper(HttpServletRequest request,HttpServletResponse response,boolean refreshLastActiveTime){
        this.init();
        this.request = request;
        this.response = response;
        this.extractInfo();
        this.calculateInfo();
        if (refreshLastActiveTime) {
            this.refreshLaestInfo();
        }
    }

    /**
     * The response stays null, so only the read methods are usable; addCookie and clearCookie need
     * a response.
     */
    public SsoClientHelper(HttpServletRequest request){
        this(request,null);
    }
    
    protected void init(){
        //默认编码
        this.codeUniCode = "UTF-8";
        //加密算法密钥
        this.comunicationKey = SsoClientConfig.COMUNICATION_KEY;
        //公钥
        this.rsaPublicKey = SsoClientConfig.SSO_PUBLIC_KEY;
        //P3P头信息
        this.ssoP3P = SsoClientConfig.SSO_P3P;
        //cookie最大保存时间
        this.cookieMaxAge = Integer.valueOf(SsoClientConfig.COOKIE_MAX_AGE);
        //cookie是否是https加密
        this.cookieSecure = Boolean.valueOf(SsoClientConfig.COOKIE_HTTPS_SECURE);
    }
    
    protected void extractInfo(){
    	
        String userIdStr = CookiesKit.getCookies(this.request,"sui");
        if(StringKit.isValid(userIdStr)){
            // A non-numeric sui value makes parseInt throw a NumberFormatException out of the
            // constructor.
            this.userId = Integer.parseInt(userIdStr);
        }
        this.userLoginId = CookiesKit.getCookies(this.request,"suli");	
        if(StringKit.isValid(this.userLoginId)){
            // The suli cookie holds the login id in URL-encoded form.
            this.userLoginId = UrlKit.urlDecode(this.userLoginId,this.codeUniCode);
        }
        this.userSsoId = CookiesKit.getCookies(this.request,"susi");
    }
    
    protected void calculateInfo(){
        // A token that is null, for any failure or a bad signature, leaves the values read from
        // sui and suli in place.
        this.ssoToken = this.parseUserToken();
        if(this.ssoToken != null){
            this.userId = this.ssoToken.getUserId();
            this.userLoginId = this.ssoToken.getUserLoginId();
        }
    }
    
    public void refreshLaestInfo(){
        if(this.ssoToken != null){
            // The previous value is read before being overwritten, so isSessionTimeout measures
            // idle time since the last request. The read never creates a session, but the write
            // does.
            this.lastActiveTime =  (Long)this.getSessionAttribute(this.ssoToken.getUserLoginId());
            Long lastActiveTime = System.currentTimeMillis();
            this.setSessionAttribute(this.ssoToken.getUserLoginId(), lastActiveTime);
        }
    }
    
    //解析token
    protected SsoToken parseUserToken(){
    	
        // sut holds Base64 of the AES-encrypted JSON token, and suts holds the Base64 RSA
        // signature for it.
        String ssoTokenEncryptStr = CookiesKit.getCookies(this.request,"sut");
        String signTookenStr = CookiesKit.getCookies(this.request,"suts");
        if(StringKit.isValid(ssoTokenEncryptStr)){
            try {
                //AES解密
                byte[] source = Base64.decodeBase64(ssoTokenEncryptStr.getBytes(this.codeUniCode));
                byte[] target = AES.decrypt(source, this.comunicationKey);
                String ssoTokenStr = new String(target,this.codeUniCode);
                SsoToken ssoTokenNew = (SsoToken)JsonKit.toBean(ssoTokenStr,SsoToken.class);
                //校验签名
                if (this.verifyToken(ssoTokenNew,signTookenStr)) {
                    return ssoTokenNew;
                }
                return null;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
    
    //验证token是否包含有效token信息
    protected boolean verifyToken(SsoToken ssoToken,String signTookenStr){
        try {
            if(!StringKit.isValid(signTookenStr)) return false;
            // The signature is checked over toTokenStr() of the parsed token, not over the raw
            // JSON, so the signer must sign that same string form.
            String ssoTokenStr = ssoToken.toTokenStr();
            byte[] source = ssoTokenStr.getBytes(this.codeUniCode);
            byte[] target = Base64.decodeBase64(signTookenStr.getBytes(this.codeUniCode));
            boolean result = RSA.verify(source, (PublicKey)this.rsaPublicKey, target);
            return result;
        }catch (Exception e) {
            return false;
        }
    }
    
    //是否是超时会话（sessionTimeout是分钟）
    public boolean isSessionTimeout(long sessionTimeout){
        // A negative timeout disables the check. With 30, the session times out after more than
        // 1,800,000 ms idle or more than 9,000,000 ms since login.
        if(sessionTimeout < 0) return false;
        if(this.ssoToken != null){
            Long nowTime = System.currentTimeMillis();
            // When lastActiveTime is null, the idle check is skipped and only the login-age limit
            // applies.
            if((this.lastActiveTime != null) && (nowTime-this.lastActiveTime)>(sessionTimeout*60L*1000L)){
                return true;
            }
            Long loginTime = this.ssoToken.getLoginTime();
            if((loginTime != null) && (nowTime-loginTime)>(sessionTimeout*60L*1000L*5L)){
                return true;
            }
        }
        return false;
    }
    
    
    /***
     * @description 客户端检测用户是否登录
     */
    public boolean isUserLogin(){
    	
    	if(this.ssoToken != null){
    		return true;
    	}
    	return false;
    }
    
    
    protected void setSessionAttribute(String name, Object value){
        HttpSession session = this.request.getSession(true);
        session.setAttribute(name, value);
    }
    
    protected Object getSessionAttribute(String name){
        HttpSession session = this.request.getSession(false);
        if(session==null){
            return null;
        }
        return session.getAttribute(name);
    }
    
    public void addCookie(Map<String,String> cookieMap,String domain){

    	// Every entry becomes a cookie on path "/". Only sut is written through setSecureCookie,
    	// with the configured secure flag and HttpOnly.
    	for(String name:cookieMap.keySet()){
            //名称为sut的cookie设为HttpOnly安全cookie
    		if("sut".equals(name)){
    		    this.setSecureCookie(name,cookieMap.get(name),domain,this.cookieMaxAge,this.cookieSecure,true);
    		}else{
                CookiesKit.setCookie(this.response,name,cookieMap.get(name),domain,"/",this.cookieMaxAge);
    		}
    	}
        // The P3P header is set once per call, and only when configured.
        if(StringKit.isValid(this.ssoP3P)){
            this.response.setHeader("P3P",this.ssoP3P);
        }
    }
    
    //安全cookie设置
	protected void setSecureCookie(String name, String value, String domain, int maxAge,boolean isSecure,boolean isHttpOnly) {
		Cookie cookie = new Cookie(name, value);
		cookie.setSecure(isSecure);
		cookie.setPath("/");
		cookie.setMaxAge(maxAge);
		cookie.setDomain(domain);
	
		StringBuffer sf = new StringBuffer();
		sf.append(cookie.getName() + "=" + cookie.getValue() + ";");
		// A negative max age omits Max-Age, which makes a browser-session cookie.
		if (cookie.getMaxAge() >= 0) {
			sf.append("Max-Age=" + cookie.getMaxAge() + ";");
		}
		if (cookie.getDomain() != null) {
			sf.append("domain=" + cookie.getDomain() + ";");
		}
		if (cookie.getPath() != null) {
			sf.append("Path=" + cookie.getPath() + ";");
		}
		if (cookie.getSecure()) {
			sf.append("secure;");
		}
		if (isHttpOnly) {
			sf.append("HttpOnly;");
		}

		this.response.addHeader("Set-Cookie",sf.toString());
	}
	
	//清cookie
    public void clearCookie(String domain){
        CookiesKit.deleteCookie(this.response,"sui",domain);
        CookiesKit.deleteCookie(this.response,"suli",domain);
        CookiesKit.deleteCookie(this.response,"sunn",domain);
        CookiesKit.deleteCookie(this.response,"susi",domain);
        CookiesKit.deleteCookie(this.response,"sut",domain);
        CookiesKit.deleteCookie(this.response,"suts",domain);
    }  
    
    //是否是SSO的访问标识
    public boolean isSsoVisit(){
        // Only the presence of a non-empty susi cookie counts; the token is not consulted.
        return (StringKit.isValid(this.userSsoId));
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserLoginId() {
        return userLoginId;
    }

    public void setUserLoginId(String userLoginId) {
        this.userLoginId = userLoginId;
    }

    public SsoToken getSsoToken() {
        return ssoToken;
    }

    public void setSsoToken(SsoToken ssoToken) {
        this.ssoToken = ssoToken;
    }

    public String getUserSsoId() {
        return userSsoId;
    }

    public void setUserSsoId(String userSsoId) {
        this.userSsoId = userSsoId;
    }

	public HttpServletRequest getRequest() {
		return request;
	}

	public HttpServletResponse getResponse() {
		return response;
	}
}
