/*
 * Stand-in for the bank server's payee records (outside code): an account the customer saved to
 * pay to, at this bank (intra-bank) or another one (inter-bank, by clearing code), as the payee
 * list services answer it.
 */
package com.lorsatix.backend;

public final class Payee {

    public final String payeeId;
    public final String accountId;
    public final Bank bank;
    public final String name;
    public volatile String nickName;
    public final String currency;
    /** The purpose category the customer chose (AddPayeeRequest.category / FundTransferRequest.payeeCat). */
    public volatile String category;
    public volatile boolean citizen = true;
    public volatile boolean resident = true;
    /** yyyy-MM-dd */
    public final String created;
    /** yyyy-MM-dd HH:mm:ss of the last transfer to it; null before the first. */
    public volatile String lastUsed;
    public volatile int transfers;

    public Payee(String payeeId, String accountId, Bank bank, String name, String nickName, String currency, String created) {
        this.payeeId = payeeId;
        this.accountId = accountId;
        this.bank = bank;
        this.name = name;
        this.nickName = nickName;
        this.currency = currency;
        this.created = created;
    }

    public boolean isIntraBank() {
        return bank.isOwn();
    }
}
