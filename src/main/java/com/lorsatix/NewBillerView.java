package com.lorsatix;

public interface NewBillerView extends LoginView {
}
