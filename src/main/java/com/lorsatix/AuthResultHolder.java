/*
 * Mutable holder for a status code, a message and a customer address, each read and written
 * through plain accessors.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;

public class AuthResultHolder {
    /**
     * Status reads 0 until setStatus is called, while message and custAddr read null until set.
     */
    private int status=0;
    String message;
    private LoginResponse.CustAddr custAddr;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LoginResponse.CustAddr getCustAddr() {
        return custAddr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCustAddr(LoginResponse.CustAddr custAddr) {
        this.custAddr = custAddr;
    }
}
