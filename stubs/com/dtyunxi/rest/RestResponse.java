// Stand-in for the platform's class of this name.
package com.dtyunxi.rest;

import lombok.Data;

@Data
public class RestResponse<T> {

    public static final RestResponse<Void> VOID = new RestResponse<>();

    private String resultCode = "0";

    private String resultMsg = "success";

    private T data;

    public RestResponse() {
    }

    public RestResponse(T data) {
        this.data = data;
    }
}
