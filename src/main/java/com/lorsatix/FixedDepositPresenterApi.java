package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsResponse;

/**
 * The fixed-deposit presenter as the deposit screens call it: FixedDepositPresenter implements the
 * three requests; the screens' shorter names hand on to them.
 */
public interface FixedDepositPresenterApi<V extends FixedDepositView> extends BasePresenterContract<V> {

    void createFixedDepositAccount(int viewType, String nickName, String docContent, String productIcon, CreateFdRequest request);

    boolean isValidNickname(String nickname);

    void updateFixedDepositAccount(FDDetailsResponse fdAccountDetails, String acctNickName, String iconIndex);

    default boolean isValidName(String name) {
        return isValidNickname(name);
    }

    default void createFixedDeposit(int viewType, String nickName, String docContent, String productIcon, CreateFdRequest request) {
        createFixedDepositAccount(viewType, nickName, docContent, productIcon, request);
    }

    default void updateFixedDeposit(FDDetailsResponse fdAccountDetails, String acctNickName, String iconIndex) {
        updateFixedDepositAccount(fdAccountDetails, acctNickName, iconIndex);
    }
}
