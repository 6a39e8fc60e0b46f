package com.lorsatix;

public interface SelectContactView extends LoginView {
}
