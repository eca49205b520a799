// Stand-in for the platform's class of this name.
package com.dtyunxi.yundt.cube.center.customer.api.dto.response;

import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;

public class OrgInfoRespDto extends OrgInfoDto {
}
