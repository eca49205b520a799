CREATE TABLE customer (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    code VARCHAR(64),
    name VARCHAR(255),
    status_id BIGINT,
    customer_type VARCHAR(32),
    social_credit_num VARCHAR(64),
    whole_sale_open_status INT
);
CREATE TABLE org_info (
    id BIGINT PRIMARY KEY,
    org_name VARCHAR(255),
    parent_id BIGINT
);
CREATE TABLE user_org (
    user_id BIGINT,
    org_id BIGINT
);
