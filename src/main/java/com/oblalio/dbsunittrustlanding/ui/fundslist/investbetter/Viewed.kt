package com.oblalio.dbsunittrustlanding.ui.fundslist.investbetter

/**
 * The value type of InvestBetterStoryModel's "storyView" map, one entry a story; the code reads
 * none of its fields.
 */
class Viewed
