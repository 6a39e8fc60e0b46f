package com.lorsatix;

public enum SectionType {
    CASA, DEPOSITS, BANCA;
}
