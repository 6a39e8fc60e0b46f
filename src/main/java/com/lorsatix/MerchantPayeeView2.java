package com.lorsatix;

public interface MerchantPayeeView2 extends LoginView {
}
