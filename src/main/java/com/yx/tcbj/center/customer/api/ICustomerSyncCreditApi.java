package com.yx.tcbj.center.customer.api;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;

import java.util.List;

import org.springframework.web.bind.annotation.*;

/**
 * 客户中心 - 客户同步企业征信 api
 */
@RequestMapping("/v1/customer/sync-credit")
@ResponseBody
public interface ICustomerSyncCreditApi {

    /**
     * 同步变化非经销商
     */
    @PostMapping("/state")
    RestResponse<List<CustomerRespDto>> syncStoreState2Customer(@RequestBody StoreReqDto reqDto);

    /**
     * 同步新增非经销商
     */
    @PostMapping("/new-credit")
    RestResponse<List<CustomerRespDto>> syncStoreNewCredit2Customer(@RequestBody StoreReqDto reqDto);
}
