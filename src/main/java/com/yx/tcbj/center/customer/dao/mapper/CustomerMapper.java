/*
 * MyBatis annotation mapper for the customer table, plus a lookup of a user's organisations with
 * their parent names. Most statements are dynamic <script> SQL that leave out clauses for null
 * inputs. The code-list statements start from WHERE 1 = 0 and append CODES_IN, so an empty list
 * matches no rows instead of every row. Enum types are stored and compared by name, as with
 * MyBatis's default enum handling; the test expects "DEALER".
 */
package com.yx.tcbj.center.customer.dao.mapper;

import com.dtyunxi.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.response.OrgInfoRespDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;

import java.util.List;

import org.apache.ibatis.annotations.*;

/**
 * 客户表 mapper
 */
@Mapper
public interface CustomerMapper {

    /**
     * Fragment for a parameter named codes: ["C1","NOPE"] becomes "OR code IN (?, ?)" with bound
     * values. An empty list adds nothing, leaving WHERE 1 = 0.
     */
    String CODES_IN = "<foreach collection='codes' item='c' open='OR code IN (' separator=',' close=')'>#{c}</foreach>";

    /**
     * The id column is left to the database, and the generated key is written back into
     * customer.id.
     */
    @Insert("INSERT INTO customer (code, name, status_id, customer_type, social_credit_num, whole_sale_open_status) "
            + "VALUES (#{code}, #{name}, #{statusId}, #{customerType}, #{socialCreditNum}, #{wholeSaleOpenStatus})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    void insert(CustomerReqExtDto customer);

    /**
     * <set> removes the trailing comma and includes only non-null fields, so a partial DTO changes
     * just the columns it carries.
     */
    @Update("<script>UPDATE customer <set>"
            + "<if test='code != null'>code = #{code},</if>"
            + "<if test='name != null'>name = #{name},</if>"
            + "<if test='statusId != null'>status_id = #{statusId},</if>"
            + "<if test='customerType != null'>customer_type = #{customerType},</if>"
            + "<if test='socialCreditNum != null'>social_credit_num = #{socialCreditNum},</if>"
            + "<if test='wholeSaleOpenStatus != null'>whole_sale_open_status = #{wholeSaleOpenStatus},</if>"
            + "</set> WHERE id = #{id}</script>")
    void update(CustomerReqExtDto customer);

    /**
     * Sets the status unconditionally, so a null statusId clears the column.
     */
    @Update("UPDATE customer SET status_id = #{statusId} WHERE id = #{id}")
    void updateStatus(@Param("id") Long id, @Param("statusId") Long statusId);

    @Update("<script>UPDATE customer SET whole_sale_open_status = #{status} WHERE 1 = 0 " + CODES_IN + "</script>")
    void updateWholeSaleOpenStatus(@Param("codes") List<String> codes, @Param("status") Integer status);

    /**
     * <where> strips the leading AND when code is null; with no filters every row is returned.
     * Code must match exactly, while name matches as a substring, so "shop" matches "Alpha shop".
     * ORDER BY id keeps page contents stable.
     */
    @Select("<script>SELECT * FROM customer <where>"
            + "<if test='code != null'>code = #{code}</if>"
            + "<if test='name != null'>AND name LIKE CONCAT('%', #{name}, '%')</if>"
            + "<if test='statusId != null'>AND status_id = #{statusId}</if>"
            + "</where> ORDER BY id</script>")
    List<CustomerExtRespDto> queryList(CustomerSearchExtReqTemporaryDto search);

    /**
     * Only rows whose code is in the list are returned, one per row, in id order.
     */
    @Select("<script>SELECT * FROM customer WHERE 1 = 0 " + CODES_IN + " ORDER BY id</script>")
    List<CustomerExtRespDto> queryByCodes(@Param("codes") List<String> codes);

    @Select("SELECT * FROM customer WHERE social_credit_num = #{creditNum} AND customer_type = #{type} ORDER BY id")
    List<CustomerRespDto> queryByCredit(@Param("creditNum") String creditNum, @Param("type") CustomerTypeEnum type);

    /**
     * The LEFT JOIN keeps organisations without a parent, whose parent name is then null. A null
     * or empty orgName adds no filter, and otherwise it matches as a substring.
     */
    @Select("<script>SELECT o.id, o.org_name, o.parent_id, p.org_name AS parent_org_name FROM user_org u "
            + "JOIN org_info o ON o.id = u.org_id LEFT JOIN org_info p ON p.id = o.parent_id WHERE u.user_id = #{userId}"
            + "<if test='orgName != null and orgName != \"\"'> AND o.org_name LIKE CONCAT('%', #{orgName}, '%')</if>"
            + " ORDER BY o.id</script>")
    List<OrgInfoRespDto> queryOrgByUserId(@Param("userId") Long userId, @Param("orgName") String orgName);
}
