package com.lorsatix;

public interface MerchantPayeeContract<V extends MerchantPayeeView2> extends BasePresenterContract<V> {
}
