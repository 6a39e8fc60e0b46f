package com.lorsatix;

public interface PermanentBlockView extends LoginView {
}
