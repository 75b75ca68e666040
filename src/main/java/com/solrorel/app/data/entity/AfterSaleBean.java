package com.solrorel.app.data.entity;

public class AfterSaleBean extends BaseEntity {
}
