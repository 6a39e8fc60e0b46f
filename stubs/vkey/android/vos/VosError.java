// Stand-in for the V-Key VOS SDK's VosError (vkey.android.vos): the error code a VosWrapper call
// leaves behind; 0 means no error.
package vkey.android.vos;

public class VosError {
    private int errorCode;

    public VosError() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
