package com.lorsatix;

public interface OnFinishListener {
    void onFinish2();
}
