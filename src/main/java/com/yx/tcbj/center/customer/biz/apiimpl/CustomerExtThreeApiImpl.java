/*
 * Exposes the customer write operations (update, status change, dealer add, Excel parsing, batch
 * wholesale-status change and extension-data add) by passing each call straight to the injected
 * ICustomerExtThreeService. Arguments go through unchanged. Value results are wrapped in a new
 * RestResponse, and void operations return the shared RestResponse.VOID once the service call
 * completes. No try/catch is present, so any exception from the service reaches the caller and no
 * response is built.
 */
package com.yx.tcbj.center.customer.biz.apiimpl;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.yx.tcbj.center.customer.api.ICustomerExtThreeApi;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * The bean name is fixed as customerExtThreeApi, so anything that looks this bean up by name
 * depends on this exact string.
 */
@Service("customerExtThreeApi")
public class CustomerExtThreeApiImpl implements ICustomerExtThreeApi {

    @Resource
    private ICustomerExtThreeService customerExtThreeService;

    /**
     * 更新客户
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<Void> update(@Valid CustomerReqExtDto reqDto) {
        // The service returns nothing, so success is signalled only by reaching the VOID return
        // below.
        customerExtThreeService.update(reqDto);
        return RestResponse.VOID;
    }

    /**
     * 更新客户状态
     * @param id
     * @param statusId
     * @return
     */
    @Override
    public RestResponse<Void> updateCustomerStatus(Long id, Long statusId) {
        // Both ids are passed unchanged, and a null is not checked here.
        customerExtThreeService.updateCustomerStatus(id,statusId);
        return RestResponse.VOID;
    }

    /**
     * 添加经销商
     *
     * @param reqDto
     */
    @Override
    public RestResponse<CustomerAddResultDto> add(@Valid CustomerReqExtDto reqDto) {
        // The CustomerAddResultDto from the service becomes the response data as is.
        return new RestResponse<>(customerExtThreeService.add(reqDto));
    }

    /**
     * 解析excel
     *
     * @param file
     * @param customerCodes
     */
    @Override
    public RestResponse<ImportParseCustomerRespDto> parseExcelCustomer(MultipartFile file, String customerCodes) {
        // customerCodes stays one unparsed String; this method does not split or check it.
        return new RestResponse<>(customerExtThreeService.parseExcelCustomer(file, customerCodes));
    }

    /**
     * 批量修改客户 wholeSaleOpenStatus
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<List<String>> batchUpCusIfWholePurchase(CustomerBatchUpReqDto reqDto) {
        // The list of strings the service returns is wrapped without filtering; an empty list
        // still yields a normal response.
        return new RestResponse<>(customerExtThreeService.batchUpCusIfWholePurchase(reqDto));
    }

    /**
     * 新增客户扩展数据
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<Long> addCustomerExtThree(CustomerReqExtDto reqDto) {
        // The Long from the service is wrapped as the response data; a null would be wrapped the
        // same way.
        return new RestResponse<>(customerExtThreeService.addCustomerExtThree(reqDto));
    }
}
