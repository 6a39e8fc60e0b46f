package com.lorsatix.ui.components.dls3transfer.model;

public class TransferUIModel {
}
