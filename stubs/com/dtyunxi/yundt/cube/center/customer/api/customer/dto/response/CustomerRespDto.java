// Stand-in for the platform's class of this name.
package com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response;

import lombok.Data;

@Data
public class CustomerRespDto {

    private Long id;

    private String code;

    private String name;

    private Long statusId;

    private String customerType;

    private String socialCreditNum;
}
