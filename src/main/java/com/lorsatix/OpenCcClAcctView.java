package com.lorsatix;

public interface OpenCcClAcctView extends LoginView {
}
