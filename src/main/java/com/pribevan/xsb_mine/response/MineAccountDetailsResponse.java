/*
 * Wraps one MineAccountDetails object in the private field rst; within this class it is read and
 * written only through getRst and setRst.
 */
package com.pribevan.xsb_mine.response;

import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.bean.MineAccountDetails;

public class MineAccountDetailsResponse extends BaseResponse {


  private MineAccountDetails rst;

  public MineAccountDetails getRst() {
    return rst;
  }

  public void setRst(MineAccountDetails rst) {
    this.rst = rst;
  }
}
