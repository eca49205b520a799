/*
 * Forwards the two store-to-customer credit sync requests, one for changed stores and one for
 * newly added credit records, to ICustomerSyncCreditService. Each customer list the service
 * returns is wrapped in a RestResponse.
 */
package com.yx.tcbj.center.customer.biz.apiimpl;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.yx.tcbj.center.customer.api.ICustomerSyncCreditApi;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerSyncCreditService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户中心 -  客户同步企业征信 信息api 实现
 * </p>
 */
@Service
public class CustomerSyncCreditApiImpl implements ICustomerSyncCreditApi {

    /**
     * Shared by both methods.
     */
    @Resource
    private ICustomerSyncCreditService customerSyncCreditService;

    /**
     * 同步变化非经销商
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<List<CustomerRespDto>> syncStoreState2Customer(StoreReqDto reqDto) {
        // Handles store state changes; the service's customer list is returned as the data.
        return new RestResponse<>(customerSyncCreditService.syncStoreState2Customer(reqDto));
    }

    /**
     * 同步新增非经销商
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<List<CustomerRespDto>> syncStoreNewCredit2Customer(StoreReqDto reqDto) {
        // Handles newly added credit records; same wrapping as above.
        return new RestResponse<>(customerSyncCreditService.syncStoreNewCredit2Customer(reqDto));
    }
}
