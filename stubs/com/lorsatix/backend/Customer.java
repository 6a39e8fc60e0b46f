/*
 * Stand-in for the bank server's customer records (outside code): a customer with the user name
 * and password the app logs in with, the profile that digiSTLogin answers with, and accounts.
 */
package com.lorsatix.backend;

import java.util.ArrayList;
import java.util.List;

public final class Customer {

    public final String customerId;
    public final String userName;
    private final String password;
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    public String birthCity = "JAKARTA";
    public String nationality = "ID";
    /** CustStatus: "01" a verified customer; "PR" a prospect; "98" pending. */
    public String status = "01";
    /** custEntityType: "CUSTOMER" or "PROSPECT". */
    public String entityType = "CUSTOMER";
    public String segment = "RETAIL";
    public String subSegment = "DIGI";
    public String riskScore = "2.0";
    public final List<Account> accounts = new ArrayList<>();
    /** In-app inbox, newest last. */
    public final List<Message> inbox = new ArrayList<>();

    /** One in-app message ("card") as the inbox services list it. */
    public static final class Message {
        public final String id;
        /** e.g. "ALERT", "DEAL". */
        public final String category;
        public final String subject;
        public final String body;
        public final String created;
        /** "NEW" until the app marks it read. */
        public volatile String status = "NEW";

        public Message(String id, String category, String subject, String body, String created) {
            this.id = id;
            this.category = category;
            this.subject = subject;
            this.body = body;
            this.created = created;
        }
    }

    private int messagesDelivered;

    public synchronized void deliver(String category, String subject, String body, String created) {
        inbox.add(new Message(customerId + "-" + (++messagesDelivered), category, subject, body, created));
    }

    public synchronized List<Message> inboxNewestFirst() {
        List<Message> copy = new ArrayList<>(inbox);
        java.util.Collections.reverse(copy);
        return copy;
    }

    public synchronized Message message(String id) {
        for (Message message : inbox) {
            if (message.id.equals(id)) {
                return message;
            }
        }
        return null;
    }

    public Customer(String customerId, String userName, String password, String firstName, String lastName) {
        this.customerId = customerId;
        this.userName = userName;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public boolean passwordMatches(String candidate) {
        return password.equals(candidate);
    }

    public String fullName() {
        return lastName == null || lastName.isEmpty() ? firstName : firstName + " " + lastName;
    }

    public Account account(String accountId) {
        for (Account account : accounts) {
            if (account.accountId.equals(accountId)) {
                return account;
            }
        }
        return null;
    }

    /** The first savings or current account, the one the dashboard and peek balance show. */
    public Account primaryAccount() {
        for (Account account : accounts) {
            if ("SA".equals(account.productType) || "CA".equals(account.productType)) {
                return account;
            }
        }
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    // Cards and loans (s14-d): the customer's debit and credit cards, and loans.
    public final List<Card> cards = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Unsecured loans: the pre-approved offer (or null), the application in progress (or null), the loans paid out. */
    public volatile Loan.Offer loanOffer;
    public volatile Loan.Application loanApplication;
    public final List<Loan> loans = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The card the app's id names (its number or masked number), or null. */
    public Card card(String cardId) {
        for (Card card : cards) {
            if (card.matches(cardId)) {
                return card;
            }
        }
        return null;
    }
}
