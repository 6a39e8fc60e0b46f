package com.lorsatix;

public interface RewardCategoryView extends LoginView {
}
