/*
 * Holds contact person, number, delivery address and account_id strings, all left null until
 * assigned.
 */
package com.pribevan.xsb_mine.request;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

public class MineAddressEditInfoRequest extends BaseRequest {
    
    public String contact_person;

    public String contact_number;

    public String delivery_address;

    public String account_id;

}
