/*
 * Holds one card record as a mutable JavaBean: each column is a private field with a matching
 * public getter and setter, and nothing is computed or checked between them. Every int field
 * starts at 0 and every String field at "", so a freshly built bean reads back zeros and empty
 * strings rather than null until a setter stores something else. Fields commented as amounts are
 * kept as Strings and fields commented as dates as ints, so callers doing arithmetic or date
 * comparisons must convert them themselves. A main method builds a default instance and prints it
 * through JsonKit.toJson.
 */
package com.calnotro.ow.portal.ipos.bean;

import com.calnotro.fw.common.util.JsonKit;

/**
 * Setters store their argument exactly as given, with no null, range or format check, so a code
 * outside the values listed beside syfw, sysp, qy, ty or gs is accepted and passed on unchanged,
 * and a setter given null makes its getter return null.
 */
public class IposCzkBean {
		
	private int Id= 0;                     //卡号（自增，唯一）	
	private int pid= 0;               	 //保留	
	private int tnId= 0;             	 //租户	
	private String czkdm= "";  					//卡编码	
	private String mc = "";					//卡名称	
	private int lbId= 0;             	 //卡类别	
	private int orgId= 0;           	 //发卡公司	
	private int zdId= 0;              //发行门店	
	private int syfw= 0;             	 //使用范围0:在所有门店使用	1:在发行门店使用2:在限制门店使用	
	private int sysp= 0;             	 //使用商品 0:不限定商品1:限定商品可用	
	private int status= 0;           		//卡状态	
	private int qy= 0;        	//起用状态	0:未起用1:已起用	
	/**
	 * Date fields such as this one are plain ints defaulting to 0, so a stored 0 cannot be told
	 * apart from a date that was never set, and no particular int encoding is enforced by the
	 * bean.
	 */
	private int qyrq= 0;        		//启用日期	
	private int yxrq= 0;        		//制卡有效日期	
	private int ty= 0;            //停用状态	0:未停用1:已停用	
	private int tyrq= 0;        	 //停用日期	
	private int hklx= 0;               //绑定类型	4:绑定会员卡号	
	private int hk= 0;             			 //绑定卡号	
	private int hkrq= 0;        		 //绑定日期	
	private int gs= 0;           		//挂失状态	0:未挂失1:已挂失	
	private int gsrq= 0;        	 //挂失日期	
	private int czkId2= 0;           //重发卡号（如果当前记录为新卡才有）	
	private String password= "";           //密码	
	/**
	 * Amounts such as dqje, czje, xfje, zcje and zxje are Strings defaulting to "", so any caller
	 * parsing them as numbers has to handle the empty string first; the matching quantities xfsl
	 * and zxsl are ints instead.
	 */
	private String dqje= "";          //当前金额	
	private int czYxrq= 0;      	 //充值有效日期	
	private String czje= "";           	 //充值金额	
	private int czrq= 0;        		 //充值日期	
	private String xfje= "";           	 //消费金额	
	private int xfsl= 0;              	//消费数量	
	private String zcje= "";  					//直冲金额	
	private int xfrq= 0;        		 //消费日期	
	private String zxje= "";  					//直销金额	
	private int zxsl= 0;             	 //直销数量	
	private String jdr= "";         		 //建单人	
	private int jdrq= 0;        	 //建单日期	
	private String xgr= "";         		 //修改人	
	private int xgrq= 0;        	 //修改日期	
	private String bz= "";              	//备注	
	private int rowNo= 0;             	 //行号	
	/**
	 * alterdate is an int while lastchanged is a String, so the two change stamps cannot be
	 * compared with each other without converting one of them.
	 */
	private int alterdate= 0;         	 //修改日期	
	private String lastchanged= "";       //更新日期	
	
	/**
	 * These code strings sit beside the numeric lbId, orgId and zdId, but the bean does not keep
	 * each pair consistent, so setting an id leaves its code untouched and the other way round.
	 */
	private String lbdm= "";       	 //类别编码
	private String orgdm= "";       	 //机构编码
	private String zddm= "";       	 //站点编码

	/**
	 * The fields from here down to flag1 follow the same defaults, 0 for int and "" for String,
	 * and each has a plain getter and setter pair below.
	 */
	private int gkId= 0;            
	private int vipId= 0;     
	private String sj= "";    
	private int xzsy= 0;          
	private String password1= "";       
	private int kjjf= 0;       
	private int bds= 0;       
	private String spzk= "";       
	private String lqzk= "";      
	private int zkqkxfjs= 0;
	private int lqlx= 0;
	private int dingjin= 0;
	private String tysm= "";
	private String hfsm= "";
	private int th= 0;
	private int zz= 0;
	private int yjkz=0;
	private String zk="";
	private int flag=0;
	private String flag1="";

	/**
	 * Declared apart from the other fields and given its accessor pair first, ahead of getId; the
	 * order of declaration has no effect on behaviour.
	 */
	private int officialPromotionId=0;

	public int getOfficialPromotionId() {
		return officialPromotionId;
	}

	public void setOfficialPromotionId(int officialPromotionId) {
		this.officialPromotionId = officialPromotionId;
	}

	public int getId() {
		return Id;
	}
	/**
	 * The field is named Id with a capital letter while the parameter is id, so the names differ
	 * only in case and the assignment needs no this qualifier to reach the field.
	 */
	public void setId(int id) {
		Id = id;
	}
	public int getPid() {
		return pid;
	}
	public void setPid(int pid) {
		this.pid = pid;
	}
	public int getTnId() {
		return tnId;
	}
	public void setTnId(int tnId) {
		this.tnId = tnId;
	}
	public String getCzkdm() {
		return czkdm;
	}
	public void setCzkdm(String czkdm) {
		this.czkdm = czkdm;
	}
	public String getMc() {
		return mc;
	}
	public void setMc(String mc) {
		this.mc = mc;
	}
	public int getLbId() {
		return lbId;
	}
	/**
	 * The parameter is spelled lbid while the field is lbId; the assignment goes through this, so
	 * the spelling of the parameter does not matter.
	 */
	public void setLbId(int lbid) {
		this.lbId = lbid;
	}
	public int getOrgId() {
		return orgId;
	}
	public void setOrgId(int orgId) {
		this.orgId = orgId;
	}
	public int getZdId() {
		return zdId;
	}
	public void setZdId(int zdId) {
		this.zdId = zdId;
	}
	public int getSyfw() {
		return syfw;
	}
	public void setSyfw(int syfw) {
		this.syfw = syfw;
	}
	public int getSysp() {
		return sysp;
	}
	public void setSysp(int sysp) {
		this.sysp = sysp;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getQy() {
		return qy;
	}
	public void setQy(int qy) {
		this.qy = qy;
	}
	public int getQyrq() {
		return qyrq;
	}
	public void setQyrq(int qyrq) {
		this.qyrq = qyrq;
	}
	public int getYxrq() {
		return yxrq;
	}
	public void setYxrq(int yxrq) {
		this.yxrq = yxrq;
	}
	public int getTy() {
		return ty;
	}
	public void setTy(int ty) {
		this.ty = ty;
	}
	public int getTyrq() {
		return tyrq;
	}
	public void setTyrq(int tyrq) {
		this.tyrq = tyrq;
	}
	public int getHklx() {
		return hklx;
	}
	public void setHklx(int hklx) {
		this.hklx = hklx;
	}
	public int getHk() {
		return hk;
	}
	public void setHk(int hk) {
		this.hk = hk;
	}
	public int getHkrq() {
		return hkrq;
	}
	public void setHkrq(int hkrq) {
		this.hkrq = hkrq;
	}
	public int getGs() {
		return gs;
	}
	public void setGs(int gs) {
		this.gs = gs;
	}
	public int getGsrq() {
		return gsrq;
	}
	public void setGsrq(int gsrq) {
		this.gsrq = gsrq;
	}
	public int getCzkId2() {
		return czkId2;
	}
	public void setCzkId2(int czkId2) {
		this.czkId2 = czkId2;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getDqje() {
		return dqje;
	}
	public void setDqje(String dqje) {
		this.dqje = dqje;
	}
	public int getCzYxrq() {
		return czYxrq;
	}
	public void setCzYxrq(int czYxrq) {
		this.czYxrq = czYxrq;
	}
	public String getCzje() {
		return czje;
	}
	public void setCzje(String czje) {
		this.czje = czje;
	}
	public int getCzrq() {
		return czrq;
	}
	public void setCzrq(int czrq) {
		this.czrq = czrq;
	}
	public String getXfje() {
		return xfje;
	}
	public void setXfje(String xfje) {
		this.xfje = xfje;
	}
	public int getXfsl() {
		return xfsl;
	}
	public void setXfsl(int xfsl) {
		this.xfsl = xfsl;
	}
	public String getZcje() {
		return zcje;
	}
	public void setZcje(String zcje) {
		this.zcje = zcje;
	}
	public int getXfrq() {
		return xfrq;
	}
	public void setXfrq(int xfrq) {
		this.xfrq = xfrq;
	}
	public String getZxje() {
		return zxje;
	}
	public void setZxje(String zxje) {
		this.zxje = zxje;
	}
	public int getZxsl() {
		return zxsl;
	}
	public void setZxsl(int zxsl) {
		this.zxsl = zxsl;
	}
	public String getJdr() {
		return jdr;
	}
	public void setJdr(String jdr) {
		this.jdr = jdr;
	}
	public int getJdrq() {
		return jdrq;
	}
	public void setJdrq(int jdrq) {
		this.jdrq = jdrq;
	}
	public String getXgr() {
		return xgr;
	}
	public void setXgr(String xgr) {
		this.xgr = xgr;
	}
	public int getXgrq() {
		return xgrq;
	}
	public void setXgrq(int xgrq) {
		this.xgrq = xgrq;
	}
	public String getBz() {
		return bz;
	}
	public void setBz(String bz) {
		this.bz = bz;
	}
	public int getRowNo() {
		return rowNo;
	}
	public void setRowNo(int rowNo) {
		this.rowNo = rowNo;
	}
	public int getAlterdate() {
		return alterdate;
	}
	public void setAlterdate(int alterdate) {
		this.alterdate = alterdate;
	}
	public String getLastchanged() {
		return lastchanged;
	}
	public void setLastchanged(String lastchanged) {
		this.lastchanged = lastchanged;
	}
	public String getLbdm() {
		return lbdm;
	}
	public void setLbdm(String lbdm) {
		this.lbdm = lbdm;
	}
	public String getOrgdm() {
		return orgdm;
	}
	public void setOrgdm(String orgdm) {
		this.orgdm = orgdm;
	}
	public String getZddm() {
		return zddm;
	}
	public void setZddm(String zddm) {
		this.zddm = zddm;
	}
	public int getGkId() {
		return gkId;
	}
	public void setGkId(int gkId) {
		this.gkId = gkId;
	}
	public int getVipId() {
		return vipId;
	}
	public void setVipId(int vipId) {
		this.vipId = vipId;
	}
	public String getSj() {
		return sj;
	}
	public void setSj(String sj) {
		this.sj = sj;
	}
	public int getXzsy() {
		return xzsy;
	}
	public void setXzsy(int xzsy) {
		this.xzsy = xzsy;
	}
	public String getPassword1() {
		return password1;
	}
	public void setPassword1(String password1) {
		this.password1 = password1;
	}
	public int getKjjf() {
		return kjjf;
	}
	public void setKjjf(int kjjf) {
		this.kjjf = kjjf;
	}
	public int getBds() {
		return bds;
	}
	public void setBds(int bds) {
		this.bds = bds;
	}
	public String getSpzk() {
		return spzk;
	}
	public void setSpzk(String spzk) {
		this.spzk = spzk;
	}
	public String getLqzk() {
		return lqzk;
	}
	public void setLqzk(String lqzk) {
		this.lqzk = lqzk;
	}
	public int getZkqkxfjs() {
		return zkqkxfjs;
	}
	public void setZkqkxfjs(int zkqkxfjs) {
		this.zkqkxfjs = zkqkxfjs;
	}
	public int getLqlx() {
		return lqlx;
	}
	public void setLqlx(int lqlx) {
		this.lqlx = lqlx;
	}
	public int getDingjin() {
		return dingjin;
	}
	public void setDingjin(int dingjin) {
		this.dingjin = dingjin;
	}
	public String getTysm() {
		return tysm;
	}
	public void setTysm(String tysm) {
		this.tysm = tysm;
	}
	public String getHfsm() {
		return hfsm;
	}
	public void setHfsm(String hfsm) {
		this.hfsm = hfsm;
	}
	public int getTh() {
		return th;
	}
	public void setTh(int th) {
		this.th = th;
	}
	public int getZz() {
		return zz;
	}
	public void setZz(int zz) {
		this.zz = zz;
	}
	public int getYjkz() {
		return yjkz;
	}
	public void setYjkz(int yjkz) {
		this.yjkz = yjkz;
	}
	public String getZk() {
		return zk;
	}
	public void setZk(String zk) {
		this.zk = zk;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public String getFlag1() {
		return flag1;
	}
	public void setFlag1(String flag1) {
		this.flag1 = flag1;
	}

	/**
	 * Builds a bean with every default untouched and prints the JsonKit.toJson result to standard
	 * output, which shows how an empty record serializes.
	 */
	public static void main(String args[]){
		
		IposCzkBean bean = new IposCzkBean();
		
		System.out.println(JsonKit.toJson(bean));
		
	}
	

}
