/*
 * Customer response that adds the wholesale open status to the inherited customer fields.
 */
package com.yx.tcbj.center.customer.api.dto.response;

import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import lombok.Data;

/**
 * 客户扩展信息
 */
@Data
public class CustomerExtRespDto extends CustomerRespDto {

    private Integer wholeSaleOpenStatus;
}
