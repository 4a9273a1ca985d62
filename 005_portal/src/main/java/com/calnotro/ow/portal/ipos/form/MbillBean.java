/*
 * Plain holder for a czkdm string, starting empty, and an int status, starting at 0, with a getter
 * and setter for each.
 */
package com.calnotro.ow.portal.ipos.form;

public class MbillBean {
    private String czkdm="";
    private int status=0;

    public String getCzkdm() {
        return czkdm;
    }

    public void setCzkdm(String czkdm) {
        this.czkdm = czkdm;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
