/*
 * Response carrying two AddressBean lists, inside and outside, exposed through getters only;
 * either is null when not filled.
 */
package com.solrorel.app.data.entity;

import java.util.List;

public class AddressListEntity extends BaseEntity {
    private List<AddressBean> inside;
    private List<AddressBean> outside;

    public List<AddressBean> getInside() {
        return inside;
    }

    public List<AddressBean> getOutside() {
        return outside;
    }
}
