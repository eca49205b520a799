/*
 * Excel parse result: the customers found by code, and the codes that matched no customer. Both
 * lists start empty.
 */
package com.yx.tcbj.center.customer.api.dto.response;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * excel 解析结果
 */
@Data
public class ImportParseCustomerRespDto {

    private List<CustomerExtRespDto> successList = new ArrayList<>();

    private List<String> errorList = new ArrayList<>();
}
