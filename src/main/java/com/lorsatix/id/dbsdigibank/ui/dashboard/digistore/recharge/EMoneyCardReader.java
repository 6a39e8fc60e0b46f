package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

/**
 * The values of the e-money card that NfcBaseFragment.onTagDiscovered read last over IsoDep: the
 * card number, the formatted balance, the card attribute reply (the card's type as the card reports
 * it) and whether a whole card was detected (number, balance, info and uuid all read).
 */
class EMoneyCardReader {

    private final NfcBaseFragment reader;

    EMoneyCardReader(NfcBaseFragment reader) {
        this.reader = reader;
    }

    String getCardNumber() {
        return reader.getCardNumber();
    }

    String getCardBalance() {
        return reader.getCardBalance();
    }

    String getCardType() {
        return reader.getCardAttribute();
    }

    Boolean getCardStatus() {
        return reader.isCardDetected;
    }
}
