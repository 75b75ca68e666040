/*
 * Adds nothing to PayInfoEntity; it is a separate type carrying exactly the same payment fields.
 */
package com.solrorel.app.data.entity;

public class PaySuccEntity extends PayInfoEntity {

}
