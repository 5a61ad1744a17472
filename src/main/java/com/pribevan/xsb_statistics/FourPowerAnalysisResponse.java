/*
 * Holds the 4P upload reply; SWUtil treats a null reply or non-zero code as failure.
 */
package com.pribevan.xsb_statistics;

public class FourPowerAnalysisResponse {

    public int code;
    public String message;


    @Override
    public String toString() {
        return "FourPowerAnalysisResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
