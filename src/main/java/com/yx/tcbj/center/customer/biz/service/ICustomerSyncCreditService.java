package com.yx.tcbj.center.customer.biz.service;

import com.dtyunxi.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;

import java.util.List;

/**
 * <p>
 * 客户同步企业征信 接口
 * </p>
 */
public interface ICustomerSyncCreditService {
    /**
     * 根据征信id 获取并更新、添加客户
     *
     * @param reqDto
     * @return List<CustomerRespDto> 需要更新数据
     */
    List<CustomerRespDto> syncStoreState2Customer(StoreReqDto reqDto);

    /**
     * syncStoreNewCredit2Customer 根据新增征信新增客户
     *
     * @param reqDto
     * @return 客户集合
     */
    List<CustomerRespDto> syncStoreNewCredit2Customer(StoreReqDto reqDto);

    /**
     * syncStoreNewCreditUpdateField 根据新增征信给予更新客户表中其他字段
     *
     * @param customerRespDtos
     * @param reqDto
     */
    void syncStoreNewCreditUpdateField(List<CustomerRespDto> customerRespDtos, StoreReqDto reqDto);

    /**
     * findCustomerByCredit 根据社会征信号查询客户,
     *
     * @param creditNum    社会征信号
     * @param customerType 客户类型
     * @return List<CustomerRespDto>> 客户集合
     */
    List<CustomerRespDto> findCustomerByCredit(String creditNum, CustomerTypeEnum customerType);
}
