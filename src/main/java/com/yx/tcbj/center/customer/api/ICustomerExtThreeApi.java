package com.yx.tcbj.center.customer.api;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;

import java.util.List;

import org.springframework.web.bind.annotation.*;
import org.springframework.web.multipart.MultipartFile;

/**
 * 客户中心 - 客户 api
 */
@RequestMapping("/v1/customer/ext-three")
@ResponseBody
public interface ICustomerExtThreeApi {

    /**
     * 更新客户
     */
    @PutMapping
    RestResponse<Void> update(@RequestBody CustomerReqExtDto reqDto);

    /**
     * 更新客户状态
     */
    @PutMapping("/{id}/status/{statusId}")
    RestResponse<Void> updateCustomerStatus(@PathVariable Long id, @PathVariable Long statusId);

    /**
     * 添加经销商
     */
    @PostMapping
    RestResponse<CustomerAddResultDto> add(@RequestBody CustomerReqExtDto reqDto);

    /**
     * 解析excel
     */
    @PostMapping("/excel/parse")
    RestResponse<ImportParseCustomerRespDto> parseExcelCustomer(@RequestPart MultipartFile file,
                                                                @RequestParam(required = false) String customerCodes);

    /**
     * 批量修改客户 wholeSaleOpenStatus
     */
    @PutMapping("/whole-purchase")
    RestResponse<List<String>> batchUpCusIfWholePurchase(@RequestBody CustomerBatchUpReqDto reqDto);

    /**
     * 新增客户扩展数据
     */
    @PostMapping("/ext")
    RestResponse<Long> addCustomerExtThree(@RequestBody CustomerReqExtDto reqDto);
}
