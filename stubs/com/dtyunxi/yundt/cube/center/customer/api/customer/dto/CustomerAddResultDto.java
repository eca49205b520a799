// Stand-in for the platform's class of this name.
package com.dtyunxi.yundt.cube.center.customer.api.customer.dto;

import lombok.Data;

@Data
public class CustomerAddResultDto {

    private Long id;
}
