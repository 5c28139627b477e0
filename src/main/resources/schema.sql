create table if not exists zrt_card (
    active_code varchar(64) primary key,
    mac_code varchar(64),
    user_id bigint default 0 not null,
    school_id bigint default 0 not null,
    plate_type varchar(32),
    active_status int default 0 not null,
    start_time varchar(19),
    end_time varchar(19)
);
