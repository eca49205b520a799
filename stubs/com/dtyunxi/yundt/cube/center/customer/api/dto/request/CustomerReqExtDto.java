// Stand-in for the platform's class of this name.
package com.dtyunxi.yundt.cube.center.customer.api.dto.request;

import com.dtyunxi.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import javax.validation.constraints.NotBlank;
import lombok.Data;

@Data
public class CustomerReqExtDto {

    private Long id;

    private String code;

    @NotBlank
    private String name;

    private Long statusId;

    private CustomerTypeEnum customerType;

    private String socialCreditNum;

    private Integer wholeSaleOpenStatus;
}
